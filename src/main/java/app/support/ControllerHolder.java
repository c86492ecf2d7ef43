/*
 * Takes a controller at construction but keeps no field and runs no code with it.
 */
package app.support;

import ec.w_2;

public final class ControllerHolder {

    public ControllerHolder(w_2 controller) {
    }
}
