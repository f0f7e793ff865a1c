/*
 * Declares one method through which a DranonorApplication instance is handed to an implementation
 * for injection.
 */
package com.dranonor.android;

public interface ApplicationInjector {

    void injectApplication(DranonorApplication instance);

}
