// Stands in for Firebase In-App Messaging's campaign metadata (machine name yk.c_2; not served
// here). Its callers only pass it on to the message.
package yk;

public class c_2 {
}
