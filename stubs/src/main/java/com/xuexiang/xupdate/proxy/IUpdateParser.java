package com.xuexiang.xupdate.proxy;

import com.xuexiang.xupdate.entity.UpdateEntity;

/**
 * Stand-in for XUpdate's IUpdateParser: turns the update server's reply into an UpdateEntity.
 */
public interface IUpdateParser {

    UpdateEntity parseJson(String json) throws Exception;
}
