/*
 * The two places a picked image can come from: camera or gallery.
 */
package controller;

public enum ImageSource {

	CAMERA,
	GALLERY

}
