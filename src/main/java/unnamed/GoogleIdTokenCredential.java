/*
 * Holds the fields of a parsed Google ID credential, all fixed at construction; the constructor
 * checks none of them, so any field may be null.
 */
package unnamed;

import android.net.Uri;

/** The parsed Google ID credential. */
public final class GoogleIdTokenCredential {
    public final String id;
    public final String idToken;
    public final String displayName;
    public final String familyName;
    public final String givenName;
    /**
     * A Uri rather than a String, so the parser must turn the picture address into a Uri before
     * construction.
     */
    public final Uri profilePictureUri;
    public final String phoneNumber;

    /**
     * The constructor stores the arguments as given, with no copying or checking.
     */
    public GoogleIdTokenCredential(String id, String idToken, String displayName, String familyName, String givenName,
            Uri profilePictureUri, String phoneNumber) {
        this.id = id;
        this.idToken = idToken;
        this.displayName = displayName;
        this.familyName = familyName;
        this.givenName = givenName;
        this.profilePictureUri = profilePictureUri;
        this.phoneNumber = phoneNumber;
    }
}
