// Stand-in for com.brandongogetap:stickyheaders (not served): the adapter side that hands its items to the layout manager.
package com.brandongogetap.stickyheaders.exposed;

import java.util.List;

public interface StickyHeaderHandler {
    List<?> getAdapterData();
}
