// Stand-in for the image loader's record of where a bitmap came from.
package unnamed;

enum BitmapSource {
    DISK
}
