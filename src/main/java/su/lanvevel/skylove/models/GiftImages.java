package su.lanvevel.skylove.models;

/**
 * The images object of an old-API gift. Nothing reads it any more, since gift pictures now come
 * from the localization gift list, so no keys are mapped here.
 */
@Deprecated
public class GiftImages {
}
