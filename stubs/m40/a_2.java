// Stands in for RxJava's functions.Action in a second shrunk RxJava copy (m40.a_2; Firebase In-App
// Messaging's, as i40/k40/n40/v40): hands on to RxJava 3's Action. Which m40 letter is which
// function role is assumed (app.inject.MultiCallback implements all four with run/accept/apply/test).
package m40;

public interface a_2 extends io.reactivex.rxjava3.functions.Action {
}
