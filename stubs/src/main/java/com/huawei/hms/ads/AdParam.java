// Stand-in for the Huawei ads request parameters (com.huawei.hms.ads.AdParam): carries nothing here.
package com.huawei.hms.ads;

public class AdParam {

    public static class Builder {
        public AdParam build() {
            return new AdParam();
        }
    }
}
