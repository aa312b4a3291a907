// Part of the skylove backend stand-in: the media CDN. Uploaded bytes are served back at the URL
// shapes NetworkExt builds: /<bucket>/<id>, /image/crop/<x>x<y>_<w>x<h>/<width>/<id>, /image/event/<type>/<id>.
package skylove.backend;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

final class Cdn {
    private Cdn() {}

    static boolean serves(String path) {
        return path.matches("/(image|video|audio|file|admin|test)/.+");
    }

    /** The media id is the last path segment; addBlur() appends "&blur=10" to it, which is dropped. */
    static MockResponse get(String path) {
        String id = path.substring(path.lastIndexOf('/') + 1);
        int amp = id.indexOf('&');
        if (amp >= 0) id = id.substring(0, amp);
        Store.Media m = Store.media.get(id);
        if (m == null) return new MockResponse().setResponseCode(404);
        return new MockResponse().setHeader("Content-Type", m.contentType).setBody(new Buffer().write(m.bytes));
    }

    /** Keeps an upload and returns its content id. */
    static String put(Store.Media m, Store.User owner) {
        m.id = Store.id("m");
        m.owner = owner.id;
        Store.media.put(m.id, m);
        return m.id;
    }
}
