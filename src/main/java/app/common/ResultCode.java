package app.common;

/**
 * Event: the home header opened (SUCCESS_CODE, the same as CODE_HOME) or closed (FAILURE_CODE).
 */
public class ResultCode {
    public static final int SUCCESS_CODE = 1;
    public static final int FAILURE_CODE = 0;
    public static final int CODE_HOME = SUCCESS_CODE;

    public int code;

    public ResultCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
