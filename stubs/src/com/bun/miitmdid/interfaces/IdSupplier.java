// Stand-in for the MSA OAID SDK (a device service, not served): what the device answers.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    String getOAID();
}
