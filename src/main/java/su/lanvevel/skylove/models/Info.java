/*
 * Holds a user's profile: name, email, birth date string, verification and social-link flags, body
 * and lifestyle attributes as int codes, and an array of purpose codes. Most members are plain
 * getters and setters. getBirthDate converts the stored yyyy-MM-dd string to dd.MM.yyyy, returning
 * an empty string when parsing fails. getEmail turns a null email into an empty string, so callers
 * never see null from it.
 */
package su.lanvevel.skylove.models;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Info {

    private String name;
    private String email;
    /**
     * Starts as "" rather than null, so an unset date makes getBirthDate take the ParseException
     * path and return "".
     */
    private String birth_date = "";
    private int verification;

    private int height;
    private int figure;
    private int children;
    private int smoking;
    private int alcohol;

    private int education;
    private int job;
    private int zodiac;
    private int zodiac_sign;

    private int vk;
    private int facebook;

    private int passwd;
    private int birth_date_change;

    private boolean allow_b_date_change;

    /**
     * Explicitly 0 until setHasAchievs changes it.
     */
    private int hasAchievs = 0;

    /**
     * An array of codes here, unlike the single int in InfoAvailable.
     */
    private int[] purpose;

    public Info() {}

    public int getHeight() {
        return height;
    }

    public int getFigure() {
        return figure;
    }

    public int getChildren() {
        return children;
    }

    public int getSmoking() {
        return smoking;
    }

    public int getAlcohol() {
        return alcohol;
    }

    public int getEducation() {
        return education;
    }

    public int getJob() {
        return job;
    }

    public int getZodiac() {
        return zodiac;
    }

    public int getZodiac_sign() {
        return zodiac_sign;
    }

    public int getVerification() {
        return verification;
    }

    public int getVk() {
        return vk;
    }

    public int getFacebook() {
        return facebook;
    }

    public int getBirthDateChange() {
        return birth_date_change;
    }

    public int getPasswd() {
        return passwd;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the raw yyyy-MM-dd string with no conversion, for code that needs the stored form.
     */
    public String getBirthDateStock() {
        return birth_date;
    }

    public String getBirthDate() {
        try {
            // Example: "1990-05-11" becomes "11.05.1990". The parser is lenient by default, so
            // "1990-13-01" rolls over to "01.01.1991". Text after a valid date, as in "1990-05-11
            // 10:00", is ignored.
            Date toParse = new SimpleDateFormat("yyyy-MM-dd").parse(birth_date);
            SimpleDateFormat formatter = new SimpleDateFormat("dd.MM.yyyy");
            return formatter.format(toParse);
        } catch (ParseException ex) {
            // Any unparseable value, including the default "", yields an empty string instead of
            // an exception.
            return "";
        }
    }

    public String getEmail() {
        // Null maps to "", so callers can use the result without a null check.
        return email == null ? "" : email;
    }

    public void setVerification(int verification) {
        this.verification = verification;
    }

    public void setVk(int vk) {
        this.vk = vk;
    }

    public void setFacebook(int facebook) {
        this.facebook = facebook;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setBirth_date(String birth_date) {
        this.birth_date = birth_date;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setFigure(int figure) {
        this.figure = figure;
    }

    public void setChildren(int children) {
        this.children = children;
    }

    public void setSmoking(int smoking) {
        this.smoking = smoking;
    }

    public void setAlcohol(int alcohol) {
        this.alcohol = alcohol;
    }

    public void setEducation(int education) {
        this.education = education;
    }

    public void setJob(int job) {
        this.job = job;
    }

    public void setZodiac(int zodiac) {
        this.zodiac = zodiac;
    }

    public void setZodiac_sign(int zodiac_sign) {
        this.zodiac_sign = zodiac_sign;
    }

    public int getHasAchievs() {
        return hasAchievs;
    }

    public void setHasAchievs(int hasAchievs) {
        this.hasAchievs = hasAchievs;
    }

    public boolean isAllow_b_date_change() {
        return allow_b_date_change;
    }

    public void setAllow_b_date_change(boolean allow_b_date_change) {
        this.allow_b_date_change = allow_b_date_change;
    }

    /**
     * Hands out the stored array itself, and setPurpose keeps the caller's reference, so changes
     * to that array show through here.
     */
    public int[] getPurpose() {
        return purpose;
    }

    public void setPurpose(int[] purpose) {
        this.purpose = purpose;
    }
}
