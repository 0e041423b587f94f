// Stand-in for the image loader's listener of finished loads.
package unnamed;

interface LoadListener {
}
