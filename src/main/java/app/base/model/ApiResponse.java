package app.base.model;

/**
 * Envelope of every server answer: code 0 is success, message explains a failure, data is the
 * payload.
 */
public class ApiResponse<T> {
    public int code;
    public String message;
    public T data;
}
