// Stand-in for the shrunk flatbuffer UTF-8 codec holder (tb.b_2, androidx.emoji2's Utf8Safe default):
// v is the shared instance that table readers create on first use.
package tb;

public final class b_2 {
    public static b_2 v;
}
