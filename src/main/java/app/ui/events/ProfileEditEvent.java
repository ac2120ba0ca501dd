package app.ui.events;

/**
 * Change profile event type.
 */
public enum ProfileEditEvent {

  /**
   * Allows profile edition.
   */
  ALLOW_EDIT,

  /**
   * Sets profile image.
   */
  SET_PROFILE_IMAGE,

  /**
   * Sets full name.
   */
  SET_FULL_NAME,

  /**
   * Sets license number.
   */
  SET_LICENSE,

  /**
   * Shows edit profile image options.
   */
  SHOW_EDIT_IMAGE_OPTIONS,

  /**
   * Requests to obtain image.
   */
  OBTAIN_IMAGE,

  /**
   * Shows permission denied error.
   */
  SHOW_PERMISSION_DECLINED,

  /**
   * Shows error that license is required.
   */
  SHOW_LICENSE_REQUIRED_ERROR,

  /**
   * Shows error that profile information could not be saved.
   */
  SHOW_UPDATE_ACCOUNT_ERROR,

  /**
   * Shows connection error.
   */
  SHOW_UPDATE_ACCOUNT_CONNECTION_ERROR,

  /**
   * Shows error that profile image could not be loaded.
   */
  SHOW_LOAD_IMAGE_ERROR
}
