/*
 * Abstract callback base whose hooks all default to empty bodies; subclasses must implement only
 * k.
 */
package com.google.android.gms.ads;

import androidx.annotation.RecentlyNonNull;

public abstract class c_2 {
    public void T() { }
    public void a(@RecentlyNonNull m error) { }
    public void f() { }
    public void i() { }
    public abstract void k();
    public void l() { }
}
