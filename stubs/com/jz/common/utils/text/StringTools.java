// Stand-in for the maker's com.jz.common.utils library: only the member this project calls.
package com.jz.common.utils.text;

import org.apache.commons.lang3.StringUtils;

public class StringTools {

    public static boolean isNotEmptyAndBlank(String text) {
        return StringUtils.isNotBlank(text);
    }
}
