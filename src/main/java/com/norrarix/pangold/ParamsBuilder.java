/*
 * Single-method hook that is handed an IParams object through build.
 */
package com.norrarix.pangold;

import com.norrarix.utils.http.IParams;

public interface ParamsBuilder {
    void build(IParams params);
}
