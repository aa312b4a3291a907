// Stand-in for RichLinkPreview (io.github.ponnamkarthik.richlinkpreview, not served): the result
// callback of RichPreview.getPreview, called on a background thread.
package io.github.ponnamkarthik.richlinkpreview;

public interface ResponseListener {

    void onData(MetaData metaData);

    void onError(Exception e);
}
