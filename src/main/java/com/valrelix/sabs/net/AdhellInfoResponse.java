/*
 * Plain holder for an app version number and a download link.
 */
package com.valrelix.sabs.net;

public class AdhellInfoResponse {
    public Integer appVersion;
    public String appDownloadLink;
}
