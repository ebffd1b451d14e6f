/*
 * Throwable subtype in the upload group that carries only its cause.
 */
package com.elnevex.network.exception.upload;

public class UploadErrorException extends Throwable {
    public UploadErrorException(Throwable err) {
        super(err);
    }
}
