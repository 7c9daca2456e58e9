/*
 * Ties a ProductMainParser to ProductGold; it adds no parsing of its own and inherits all of it
 * from the parent.
 */
package com.norrarix.ui.fragment;

import com.norrarix.utils.http.ResultListener;
import com.norrarix.utils.http.callback.ProductMainParser;

class ProductGoldRequest extends ProductMainParser {

	private final ProductGold fragment;

	ProductGoldRequest(ProductGold fragment, ResultListener listener) {
		super(listener);
		this.fragment = fragment;
	}

}
