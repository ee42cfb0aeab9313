/*
 * Checked exception whose message names the AbstractModule subclass that could not be found.
 */
package com.dradario.custompromos.exceptions;

import com.dradario.custompromos.manager.module.AbstractModule;

public class ModuleNotFoundException extends Exception {
    public ModuleNotFoundException(Class<? extends AbstractModule> moduleClass) {
        super("Can't find module with class " + moduleClass);
    }
}
