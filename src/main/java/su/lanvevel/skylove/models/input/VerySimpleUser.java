package su.lanvevel.skylove.models.input;

/**
 * The user object of the admin gift and VIP-expired pushes. The pushes are shown without reading
 * it, so no keys are mapped here.
 */
public class VerySimpleUser {
}
