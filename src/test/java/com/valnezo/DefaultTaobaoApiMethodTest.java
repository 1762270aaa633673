/*
 * Calls against a local file URL and checks that the body comes back unchanged and is flagged as
 * an error.
 */
package com.valnezo;

public class DefaultTaobaoApiMethodTest {
    public void testCall() throws Exception {
        TaobaoApiResult result = new DefaultTaobaoApiMethod("file:src/test/resources/error_response.json", "key",
                "secret", "method").setParam("name", () -> "value").call();
        assert result.getException() != null && result.getObject(c -> c).equals("{\"error_response\":{}}\n");
    }
}
