package myCommon;

/**
 * Mutable holder through which Recv hands back the received text.
 */
public class mySocketData {
    // received buffer
    public String data;

    public mySocketData() {
    }
}
