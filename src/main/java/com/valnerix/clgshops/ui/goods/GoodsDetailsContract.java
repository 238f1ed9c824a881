/*
 * Declares the MVP contract for the product detail screen. Presenter lists the requests the screen
 * can make, and View holds the callbacks fired when they succeed, four of which receive the parsed
 * response.
 */
package com.valnerix.clgshops.ui.goods;

import com.valnerix.baselib.mvp.BasePresenter;
import com.valnerix.baselib.mvp.BaseView;
import com.valnerix.clgshops.bean.GoodsModelBean;
import com.valnerix.clgshops.network.response.GetGoodsBeanResponse;
import com.valnerix.clgshops.network.response.GetGoodsModelResponse;
import com.valnerix.clgshops.network.response.GetShopByIdResponse;

import java.util.List;

public class GoodsDetailsContract {
  /**
   * Both interfaces are package-private, so only classes in this package can implement or call
   * them through these types.
   */
  interface View extends BaseView {
    void GoodsDetailsSuccess(GetGoodsBeanResponse response);
    void GoodsModelSuccess(GetGoodsModelResponse response);
    void GoodsShopAgentSuccess(GetGoodsBeanResponse response);
    void GetShopByIdSuccess(GetShopByIdResponse response);
    void GetAddCardSuccess();
    void QuXiaoShouCangSuccess();
    void ShouCangSuccess();
  }
  interface Presenter extends BasePresenter<View> {
    void GoodsDetailsData(int shopId,int productId,String userid);
    void GoodsModelData(int shopId,int productId);
    void AgentShopData(int shopId);//代理商店逻辑；
    void GoodsShouCang(int shopId,int productId);//收藏方法；
    /**
     * Takes a list, so several products can be removed from favourites in one call.
     */
    void GoodsQuxiaoShouCang(List<Integer> productId);//取消收藏方法；
    void GetShopHomeData(int shopId);//获取商店首页信息；
    void GetAddCardGoodsData(int shopId,int productId,int cartType,List<GoodsModelBean> cartDetail);//加入购物车方法；
  }
}
