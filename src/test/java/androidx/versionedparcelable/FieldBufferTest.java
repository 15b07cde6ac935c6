/*
 * Checks a length-prefixed field format by writing a field into memory and reading it back, with
 * the header int split by hand. The high 16 bits of the header hold the field id and the low 16
 * bits hold the size, so id 3 with 100 bytes gives 3 << 16 | 100 = 196708. The reader type is then
 * built from those two halves and the remaining stream.
 */
package androidx.versionedparcelable;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Arrays;

import org.junit.Test;

public class FieldBufferTest {

    /**
     * Returns a stream over all that the writer put into target. The test expects the header and
     * payload there once the second call on the field has returned.
     */
    private static DataInputStream writeField(int fieldId, byte[] bytes) throws Exception {
        ByteArrayOutputStream target = new ByteArrayOutputStream();
        _u317u316u316 field = new _u317u316u316(fieldId, new DataOutputStream(target));
        field._\u0317\u0319\u0317\u0317\u0319\u0316\u0319.write(bytes);
        field._\u0316\u0317\u0317\u0319\u0317();
        return new DataInputStream(new ByteArrayInputStream(target.toByteArray()));
    }

    @Test(timeout = 10000)
    public void fieldIsWrittenAfterItsHeaderAndReadBack() throws Exception {
        byte[] bytes = new byte[100];
        Arrays.fill(bytes, (byte) 7);
        DataInputStream in = writeField(3, bytes);
        int header = in.readInt();
        assertEquals(3 << 16 | 100, header);
        _u317u316u317 read = new _u317u316u317(header >> 16, header & 0xFFFF, in);
        byte[] back = new byte[100];
        read._\u0317\u0317\u0316\u0316\u0316\u0316\u0316.readFully(back);
        assertArrayEquals(bytes, back);
        assertEquals(3, read._\u0317\u0317\u0316\u0316\u0316\u0319\u0316);
        // No bytes follow the payload, so the field takes exactly 4 header bytes plus 100.
        assertEquals(0, in.available());

        // a field of 65535 bytes or more puts its size after a 0xFFFF header
        in = writeField(3, new byte[70000]);
        // 70000 does not fit in 16 bits, so the size half reads 0xFFFF, and exactly the payload
        // remains after the extra int.
        assertEquals(3 << 16 | 0xFFFF, in.readInt());
        assertEquals(70000, in.readInt());
        assertEquals(70000, in.available());
    }
}
