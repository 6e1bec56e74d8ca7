/*
 * Holds screenshot bytes with width and height; the constructor stores the passed array itself.
 */
package sydalio.sdk;

public class Screenshot {
    public byte[] data;
    public int width;
    public int height;

    public Screenshot(int width, int height, byte[] data) {
        this.width = width;
        this.height = height;
        this.data = data;
    }
}
