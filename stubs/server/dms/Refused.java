package dms;

/** A request the back end turns down: sent as Rcode (default "0") with the message. */
public class Refused extends Exception {
    final String code;

    public Refused(String message) {
        this("0", message);
    }

    public Refused(String code, String message) {
        super(message);
        this.code = code;
    }
}
