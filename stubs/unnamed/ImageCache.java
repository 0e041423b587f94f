// Stand-in for the image loader's memory cache.
package unnamed;

interface ImageCache {
}
