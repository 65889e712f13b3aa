/*
 * Holds the result fields of one uploaded file: FileName, FileExt, FileSize, FilePath, PathMd5, a
 * complete URL, an id, a message and an ActDel flag. Values pass through the setters unchanged,
 * and toString lists all of them in one line.
 */
package com.elvetec.cm.api.entity;

public class UploadImgResultEntity {

    /**
     * Defaults to true, so an object whose ActDel was never assigned reports true.
     */
    public boolean ActDel=true;

    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * id is public with no accessor, so it is read and written directly.
     */
    public String id;
    private String FileName;
    private String FileExt;
    private String FileSize;
    private String PathMd5;
    private String FilePath;
    /**
     * Starts as "" rather than null, so a fresh object returns an empty string here while the
     * other Strings return null.
     */
    private String fileCompleteUrl = "";


    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String filePath) {
        FilePath = filePath;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public String getFileExt() {
        return FileExt;
    }

    public void setFileExt(String fileExt) {
        FileExt = fileExt;
    }

    public String getFileSize() {
        return FileSize;
    }

    public void setFileSize(String fileSize) {
        FileSize = fileSize;
    }

    public String getPathMd5() {
        return PathMd5;
    }

    public void setPathMd5(String pathMd5) {
        PathMd5 = pathMd5;
    }

    public String getFileCompleteUrl() {
        return fileCompleteUrl;
    }

    public void setFileCompleteUrl(String fileCompleteUrl) {
        this.fileCompleteUrl = fileCompleteUrl;
    }

    @Override
    public String toString() {
        // Java string concatenation prints unset Strings as null. A fresh object therefore gives
        // msg='null', FileName='null' and so on, then ActDel=true, id='null' and
        // fileCompleteUrl=''.
        return "UploadImgResultEntity{" +
                "msg='" + msg + '\'' +
                ", FileName='" + FileName + '\'' +
                ", FileExt='" + FileExt + '\'' +
                ", FileSize='" + FileSize + '\'' +
                ", PathMd5='" + PathMd5 + '\'' +
                ", FilePath='" + FilePath + '\'' +
                ", ActDel=" + ActDel +
                ", id='" + id + '\'' +
                ", fileCompleteUrl='" + fileCompleteUrl + '\'' +
                '}';
    }
}
