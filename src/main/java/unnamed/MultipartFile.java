package unnamed;

/** A file part of a multipart upload, sent by NetworkHelper.postMultipart. */
public final class MultipartFile {

    public String fileName;

    public byte[] data;

    public String fieldName;

    public String contentType;

    public MultipartFile(String fileName, byte[] data, String fieldName, String contentType) {
        this.fileName = fileName;
        this.data = data;
        this.fieldName = fieldName;
        this.contentType = contentType;
    }
}
