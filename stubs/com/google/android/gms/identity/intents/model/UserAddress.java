// Stands in for Play services identity's UserAddress (com.google.android.gms.identity.intents.model;
// play-services-identity is not on the build): the safe-parcel fields app.parcel.ParcelCreator kind 1
// sets, under their shrunk names (safe-parcel fields 2..16 in order: p0 is field 14, the one boolean).
package com.google.android.gms.identity.intents.model;

public final class UserAddress {
    public String a;
    public String b;
    public String c;
    public String d;
    public String e;
    public String f;
    public String i;
    public String v;
    public String w;
    public String X;
    public String Y;
    public String Z;
    public boolean p0;
    public String q0;
    public String r0;

    public UserAddress() {
    }
}
