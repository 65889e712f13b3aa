package com.elvetec.cm.api.repository.local;

/**
 * 应用本地数据资源
 *
 */
public class AppLocalSource {

}
