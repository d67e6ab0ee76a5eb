package com.draledor.wedsmart.http.request;

/**
 * 上传文件request
 */

public class UploadFileReq extends AbstractReqDto {
}
