package com.valnezo;

import java.io.IOException;

/**
 * Both setters return this same instance, so parameters and access token can be chained before
 * call().
 */
public interface TaobaoApiMethod {

    /**
     * 填写方法参数
     *
     * @param key   参数名字
     * @param value 参数值
     * @return TaobaoApiMethod TaobaoApiMethod本身
     */
    public TaobaoApiMethod setParam(String key, ApiParam value);

    /**
     * 设置 access token
     *
     * @param access_token
     * @return TaobaoApiMethod TaobaoApiMethod本身
     */
    public TaobaoApiMethod setAccessToken(String access_token);

    /**
     * 调用api方法，获得调用结果
     *
     * @return TaobaoApiResult
     * @throws IOException Io异常
     */
    public TaobaoApiResult call() throws IOException;
}
