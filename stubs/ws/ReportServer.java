// Stand-in for the report web service, which can't be had here; not part of the program.
// Publishes ws.ReportWebServiceV2 on loopback. Arguments: port, accounts file
// (username=SHA-256 hex of the password), folder for the uploads.
package ws;

import java.io.File;
import java.io.FileReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.annotation.Resource;
import javax.jws.WebService;
import javax.xml.ws.Endpoint;
import javax.xml.ws.WebServiceContext;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.handler.MessageContext;

@WebService(endpointInterface = "ws.ReportWebServiceV2", serviceName = "ReportWebServiceV2",
        portName = "ReportWebServiceV2Port", targetNamespace = "http://ws/")
public class ReportServer implements ReportWebServiceV2 {

    @Resource
    private WebServiceContext context;
    private final Properties accounts = new Properties();
    private final File folder;

    public ReportServer(File accountsFile, File folder) throws Exception {
        try (FileReader reader = new FileReader(accountsFile)) {
            accounts.load(reader);
        }
        this.folder = folder;
    }

    public static void main(String[] args) throws Exception {
        String address = "http://127.0.0.1:" + args[0] + "/ReportWebServiceV2/ReportWebServiceV2";
        Endpoint.publish(address, new ReportServer(new File(args[1]), new File(args[2])));
        System.out.println("Report stand-in at " + address + "?wsdl");
    }

    @Override
    public String upload(String jsonFile) {
        @SuppressWarnings("unchecked")
        Map<String, List<String>> headers =
                (Map<String, List<String>>) context.getMessageContext().get(MessageContext.HTTP_REQUEST_HEADERS);
        List<String> username = headers.get("username"), password = headers.get("Password");
        if (username == null || password == null || !password.get(0).equals(accounts.getProperty(username.get(0)))) {
            throw new WebServiceException("javax.ws.rs.NotAuthorizedException: HTTP 401 Unauthorized");
        }
        try {
            folder.mkdirs();
            File file = File.createTempFile("upload-", ".txt", folder);
            Files.writeString(file.toPath(), jsonFile, StandardCharsets.UTF_8);
            return "Uploaded for " + username.get(0) + ": " + jsonFile.length() + " characters, "
                    + jsonFile.lines().count() + " lines, stored in " + file;
        } catch (Exception e) {
            throw new WebServiceException(e);
        }
    }
}
