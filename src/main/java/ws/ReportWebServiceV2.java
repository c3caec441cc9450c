/*
 * Declares the remote upload operation as a JAX-WS endpoint interface: calling upload sends the
 * given string inside an upload element in the ws namespace and returns the string carried back in
 * an uploadResponse element.
 */
package ws;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(name = "ReportWebServiceV2", targetNamespace = "http://ws/")
@XmlSeeAlso({
    // Listing ObjectFactory lets JAXB find the Upload and UploadResponse wrapper types.
    ObjectFactory.class
})
public interface ReportWebServiceV2 {


    /**
     * 
     * @param jsonFile
     * @return
     *     returns java.lang.String
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "upload", targetNamespace = "http://ws/", className = "ws.Upload")
    @ResponseWrapper(localName = "uploadResponse", targetNamespace = "http://ws/", className = "ws.UploadResponse")
    public String upload(
        @WebParam(name = "jsonFile", targetNamespace = "")
        String jsonFile);

}
