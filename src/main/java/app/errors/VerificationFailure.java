package app.errors;

/**
 * A contact verification the server refused (a wrong or expired code, a refused contact): the code
 * screen and the profile form show it as verification error 11, where any other failure is error
 * 10 or is not shown.
 */
public class VerificationFailure extends RuntimeException {
}
