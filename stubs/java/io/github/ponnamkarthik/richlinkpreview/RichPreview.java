// Stand-in for RichLinkPreview (io.github.ponnamkarthik.richlinkpreview, not served): fetches a
// page with OkHttp and reads its title, description, image and site name from the HTML head
// (Open Graph / Twitter meta tags first, then <title> and <meta name="description">).
package io.github.ponnamkarthik.richlinkpreview;

import androidx.core.text.HtmlCompat;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;

public class RichPreview {

    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();

    // The head is at the start of the page; a whole large page is not read for it.
    private static final long MAX_BYTES = 512 * 1024;

    private static final Pattern META_TAG = Pattern.compile("<meta\\b[^>]*>", Pattern.CASE_INSENSITIVE);
    private static final Pattern ATTRIBUTE = Pattern.compile(
            "([a-zA-Z_:-]+)\\s*=\\s*(?:\"([^\"]*)\"|'([^']*)'|([^\\s\"'>/]+))");
    private static final Pattern CHARSET = Pattern.compile("charset\\s*=\\s*[\"']?([\\w.:-]+)", Pattern.CASE_INSENSITIVE);
    private static final Pattern TITLE_TAG = Pattern.compile("<title[^>]*>(.*?)</title>",
            Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

    private final ResponseListener responseListener;

    public RichPreview(ResponseListener responseListener) {
        this.responseListener = responseListener;
    }

    /**
     * Loads the page asynchronously; the listener gets onData or onError on an OkHttp thread.
     */
    public void getPreview(String url) {
        final HttpUrl pageUrl = toHttpUrl(url);
        if (pageUrl == null) {
            responseListener.onError(new IllegalArgumentException("not a web address: " + url));
            return;
        }
        Request request = new Request.Builder().url(pageUrl).header("Accept", "text/html").build();
        // Unlike the library, which loads the page in an AsyncTask and calls onData from
        // onPostExecute on the main thread, this stub calls onData and onError on an OkHttp worker
        // thread, so a listener that touches views has to post back to the main thread itself.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                responseListener.onError(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                MetaData metaData;
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " for " + pageUrl);
                    }
                    // a redirect may have moved the page; relative image paths follow it
                    metaData = parse(readHead(response.body()), response.request().url());
                } catch (Exception e) {
                    responseListener.onError(e);
                    return;
                } finally {
                    response.close();
                }
                responseListener.onData(metaData);
            }
        });
    }

    private static HttpUrl toHttpUrl(String url) {
        if (url == null) {
            return null;
        }
        String trimmed = url.trim();
        // links written in chat often lack the scheme ("www.example.com/page")
        if (!trimmed.regionMatches(true, 0, "http://", 0, 7) && !trimmed.regionMatches(true, 0, "https://", 0, 8)) {
            trimmed = "http://" + trimmed;
        }
        return HttpUrl.parse(trimmed);
    }

    private static String readHead(ResponseBody body) throws IOException {
        if (body == null) {
            return "";
        }
        BufferedSource source = body.source();
        source.request(MAX_BYTES);
        Buffer head = new Buffer();
        source.getBuffer().copyTo(head, 0, Math.min(MAX_BYTES, source.getBuffer().size()));
        byte[] bytes = head.readByteArray();
        MediaType type = body.contentType();
        Charset charset = type != null ? type.charset() : null;
        if (charset == null) {
            // no charset in the header: the page may name one in <meta charset> (read as Latin-1 to find it)
            Matcher declared = CHARSET.matcher(new String(bytes, StandardCharsets.ISO_8859_1));
            try {
                charset = declared.find() ? Charset.forName(declared.group(1)) : StandardCharsets.UTF_8;
            } catch (IllegalArgumentException e) {
                charset = StandardCharsets.UTF_8;
            }
        }
        return new String(bytes, charset);
    }

    /**
     * The library builds a full document with Jsoup and selects from it, while this stub only runs
     * regular expressions over the raw text, so a meta or title tag inside a comment or script
     * also counts, and the first matching tag wins.
     */
    static MetaData parse(String html, HttpUrl pageUrl) {
        // property/name -> content of every <meta>; the first occurrence of a key wins
        Map<String, String> meta = new HashMap<>();
        Matcher tag = META_TAG.matcher(html);
        while (tag.find()) {
            String key = null;
            String content = null;
            Matcher attribute = ATTRIBUTE.matcher(tag.group());
            while (attribute.find()) {
                String name = attribute.group(1).toLowerCase(Locale.ROOT);
                String value = attribute.group(2) != null ? attribute.group(2)
                        : attribute.group(3) != null ? attribute.group(3) : attribute.group(4);
                if (name.equals("property") || name.equals("name")) {
                    if (key == null) {
                        key = value.toLowerCase(Locale.ROOT);
                    }
                } else if (name.equals("content")) {
                    content = value;
                }
            }
            if (key != null && content != null && !meta.containsKey(key)) {
                meta.put(key, decode(content));
            }
        }

        MetaData metaData = new MetaData();
        String title = first(meta, "og:title", "twitter:title");
        if (title.isEmpty()) {
            Matcher titleTag = TITLE_TAG.matcher(html);
            if (titleTag.find()) {
                title = decode(titleTag.group(1));
            }
        }
        metaData.setTitle(title);
        metaData.setDescription(first(meta, "og:description", "twitter:description", "description"));
        metaData.setSitename(first(meta, "og:site_name", "application-name"));
        String image = first(meta, "og:image", "og:image:url", "og:image:secure_url", "twitter:image", "twitter:image:src");
        if (!image.isEmpty()) {
            HttpUrl imageUrl = pageUrl.resolve(image);
            image = imageUrl != null ? imageUrl.toString() : "";
        }
        metaData.setImageurl(image);
        return metaData;
    }

    private static String first(Map<String, String> meta, String... keys) {
        for (String key : keys) {
            String value = meta.get(key);
            if (value != null && !value.isEmpty()) {
                return value;
            }
        }
        return "";
    }

    // entities (&amp; &quot; &#39; ...) to characters, whitespace runs to one space
    private static String decode(String text) {
        return HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().replaceAll("\\s+", " ").trim();
    }
}
