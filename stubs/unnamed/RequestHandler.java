// Stand-in for the image loader's handler of one kind of image source.
package unnamed;

interface RequestHandler {
}
