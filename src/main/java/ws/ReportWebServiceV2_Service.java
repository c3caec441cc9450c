/*
 * Builds JAX-WS client proxies for the report service. A static block resolves the WSDL location
 * once, the constructors pass a location and the service name to Service, and
 * getReportWebServicePort asks that Service for a ReportWebServiceV2 proxy bound to the named
 * port.
 */
package ws;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "ReportWebServiceV2", targetNamespace = "http://ws/", wsdlLocation = "https://reports.example/ReportWebServiceV2/ReportWebServiceV2?wsdl")
public class ReportWebServiceV2_Service
    extends Service
{

    /**
     * After class loading, exactly one of the URL and the exception is non-null: the parsed
     * location on success, the wrapped parse error otherwise.
     */
    private final static URL REPORTWEBSERVICE_WSDL_LOCATION;
    private final static WebServiceException REPORTWEBSERVICE_EXCEPTION;
    private final static QName REPORTWEBSERVICE_QNAME = new QName("http://ws/", "ReportWebServiceV2");

    static {
        URL url = null;
        WebServiceException e = null;
        try {
            // The ws.wsdlLocation system property, when set, replaces the built-in location. A
            // malformed value is stored as an exception instead of failing class loading, so the
            // error only surfaces when a constructor without a URL runs.
            url = new URL(System.getProperty("ws.wsdlLocation", "https://reports.example/ReportWebServiceV2/ReportWebServiceV2?wsdl"));
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        REPORTWEBSERVICE_WSDL_LOCATION = url;
        REPORTWEBSERVICE_EXCEPTION = e;
    }

    public ReportWebServiceV2_Service() {
        super(__getWsdlLocation(), REPORTWEBSERVICE_QNAME);
    }

    public ReportWebServiceV2_Service(WebServiceFeature... features) {
        super(__getWsdlLocation(), REPORTWEBSERVICE_QNAME, features);
    }

    /**
     * Constructors taking a URL never read the stored location, so they still work when the
     * property is malformed.
     */
    public ReportWebServiceV2_Service(URL wsdlLocation) {
        super(wsdlLocation, REPORTWEBSERVICE_QNAME);
    }

    public ReportWebServiceV2_Service(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, REPORTWEBSERVICE_QNAME, features);
    }

    public ReportWebServiceV2_Service(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public ReportWebServiceV2_Service(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns ReportWebServiceV2
     */
    @WebEndpoint(name = "ReportWebServiceV2Port")
    public ReportWebServiceV2 getReportWebServicePort() {
        // The port QName must name a port of this service in the loaded WSDL.
        return super.getPort(new QName("http://ws/", "ReportWebServiceV2Port"), ReportWebServiceV2.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns ReportWebServiceV2
     */
    @WebEndpoint(name = "ReportWebServiceV2Port")
    public ReportWebServiceV2 getReportWebServicePort(WebServiceFeature... features) {
        return super.getPort(new QName("http://ws/", "ReportWebServiceV2Port"), ReportWebServiceV2.class, features);
    }

    /**
     * Rethrows the stored parse error, so constructors without a URL fail here rather than passing
     * a null location.
     */
    private static URL __getWsdlLocation() {
        if (REPORTWEBSERVICE_EXCEPTION!= null) {
            throw REPORTWEBSERVICE_EXCEPTION;
        }
        return REPORTWEBSERVICE_WSDL_LOCATION;
    }

}
