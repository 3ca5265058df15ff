/*
 * Builds Graph API POST requests that upload an image to "me/staging_resources". uploadImage
 * branches on the Uri. A file Uri that has a path goes through uploadFile, which opens the file
 * read-only as a ParcelFileDescriptor. A content Uri is wrapped directly. Both paths end in the
 * same single-entry parameter Bundle under "file". Only the request is built; the caller executes
 * it and receives the result through the callback.
 */
package image

import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import com.facebook.AccessToken
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.facebook.internal.Utility
import java.io.File
import java.io.FileNotFoundException

object ImageUploader {

    /**
     * Creates a request that uploads the image behind the given Uri to the
     * user's staging resources.
     * The Uri must be either a file:// or a content:// uri
     */
    @JvmStatic
    @Throws(FileNotFoundException::class)
    fun uploadImage(
        accessToken: AccessToken?,
        imageUri: Uri, callback: GraphRequest.Callback?
    ): GraphRequest {
        val imageFilePath = imageUri.path
        // A file Uri whose path is null falls through to the content check and then to the
        // exception.
        if (Utility.isFileUri(imageUri) && imageFilePath != null) {

            val imageFile = File(imageFilePath)
            return uploadFile(accessToken, imageFile, callback)
        } else if (Utility.isContentUri(imageUri)) {
            val resourceWithMimeType = GraphRequest.ParcelableResourceWithMimeType(
                imageUri,
                "image/png"
            )
            val parameters = Bundle(1)
            parameters.putParcelable("file", resourceWithMimeType)
            return GraphRequest(
                accessToken,
                "me/staging_resources",
                parameters,
                HttpMethod.POST,
                callback
            )
        }
        throw FacebookException("The image Uri must be either a file:// or content:// Uri")
    }

    @JvmStatic
    @Throws(FileNotFoundException::class)
    fun uploadFile(
        accessToken: AccessToken?,
        imageFile: File, callback: GraphRequest.Callback?
    ): GraphRequest {
        // Throws FileNotFoundException if the file cannot be opened, before any request is built.
        val imageParcelFile = ParcelFileDescriptor.open(
            imageFile,
            ParcelFileDescriptor.MODE_READ_ONLY
        )
        // The MIME type is declared as image/png whatever the file's actual format is.
        val resourceWithMimeType =
            GraphRequest.ParcelableResourceWithMimeType(
                imageParcelFile,
                "image/png"
            )
        val parameters = Bundle(1)
        parameters.putParcelable("file", resourceWithMimeType)
        return GraphRequest(
            accessToken,
            "me/staging_resources",
            parameters,
            HttpMethod.POST,
            callback
        )
    }
}
