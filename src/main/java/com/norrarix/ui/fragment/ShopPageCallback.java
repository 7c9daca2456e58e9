/*
 * Fills the gold shop screen from the parsed shop page reply. After closing the dialog, it stores
 * the bean on the fragment. Only on a "Success" status does it copy the banner, criteria,
 * category, international and hot lists onto the fragment and bind them.
 */
package com.norrarix.ui.fragment;

import com.norrarix.bean.ShopPageBean;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class ShopPageCallback implements ResultListener {
    ShopPageCallback(CreateGold createGold) {
        gold = createGold;
    }

    final CreateGold gold;

    @Override
    public void onResult(HttpResult result) {
        gold.dismissDialog();
        gold.shopPage = (ShopPageBean) result.data;
        if (gold.shopPage != null && "Success".equals(gold.shopPage.getStatus())) {
            gold.bannerPics = gold.shopPage.getPics();
            gold.criterias = gold.shopPage.getCriterias();
            gold.categoriesList = gold.shopPage.getCategories();
            gold.internationalList = gold.shopPage.getInternational();
            gold.hotList=gold.shopPage.getHotproducts();
            gold.bindShopPage();
            // Criteria images are bound only when that list is non-null and non-empty.
            if(gold.criterias!=null && gold.criterias.size()!=0){
                gold.bindCriteriaImages();
            }
        }
    }
}
