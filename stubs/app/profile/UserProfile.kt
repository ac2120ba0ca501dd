// Stands in for the Facebook SDK's Profile (not served here): the signed-in user's profile fields.
package app.profile

import android.net.Uri

class UserProfile(
    val id: String,
    val firstName: String?,
    val middleName: String?,
    val lastName: String?,
    val name: String?,
    val linkUri: Uri?,
    val pictureUri: Uri?
)
