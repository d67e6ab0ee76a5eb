/*
 * Declares no fields or methods, and its AbstractRspDto base is empty too.
 */
package com.draledor.wedsmart.http.respones;

public class AcceptOrRejectOrderRsp extends AbstractRspDto {
}
