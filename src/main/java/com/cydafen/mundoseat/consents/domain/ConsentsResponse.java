/*
 * Wraps the consent list returned to subscribers; the package-private constructor limits creation
 * to this package.
 */
package com.cydafen.mundoseat.consents.domain;

import com.cydafen.mundoseat.common.RxUseCase;

import java.util.List;

public class ConsentsResponse implements RxUseCase.ResponseValues {

    public final List<? extends Consent> consents;

    ConsentsResponse(List<? extends Consent> consents) {
        this.consents = consents;
    }
}
