// Stand-in for JPush (cn.jpush.android), written from the app's calls. A custom (in-app)
// message: plain data.
package cn.jpush.android.api;

public class CustomMessage {

    public String message;

    @Override
    public String toString() {
        return "CustomMessage{message='" + message + "'}";
    }
}
