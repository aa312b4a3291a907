// Stand-in for RichLinkPreview (io.github.ponnamkarthik.richlinkpreview, not served): what a page
// says about itself in its HTML head. Missing values are empty strings.
package io.github.ponnamkarthik.richlinkpreview;

public class MetaData {

    private String title = "";
    private String description = "";
    private String imageurl = "";
    private String sitename = "";

    public String getTitle() {
        return title;
    }

    void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    void setDescription(String description) {
        this.description = description;
    }

    public String getImageurl() {
        return imageurl;
    }

    void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public String getSitename() {
        return sitename;
    }

    void setSitename(String sitename) {
        this.sitename = sitename;
    }
}
