/*
 * Resolves a route string into a Route by delegating to RouteBuilder with an empty second
 * argument.
 */
package app.deeplink;

import route.Route;

import routing.RouteBuilder;

public class RouteFactory {
    public static Route resolve(String route) {
        return RouteBuilder.build(route, "");
    }
}
