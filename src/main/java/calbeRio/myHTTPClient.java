/*
 * Sends one HTTP GET with the Apache HttpClient classic API and returns the response body as one
 * string. The status code and body are printed along the way. Any failure is printed and gives
 * null.
 */
package calbeRio;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.apache.hc.client5.http.classic.methods.HttpGet;
import org.apache.hc.client5.http.impl.classic.CloseableHttpClient;
import org.apache.hc.client5.http.impl.classic.CloseableHttpResponse;
import org.apache.hc.client5.http.impl.classic.HttpClients;

public class myHTTPClient {
    private static final String USER_AGENT = "Mozila/5.0";
    public myHTTPClient() {
    }

    public String get(String url)
    {
        // The client is closed on every path, failures included; that also drops its connection
        // and so the response stream.
        try (CloseableHttpClient httpClient = HttpClients.createDefault()) {
            HttpGet request = new HttpGet(url);
            request.addHeader("User-Agent", USER_AGENT);
            CloseableHttpResponse response = httpClient.execute(request);
            System.out.println( response.getCode() );

            // The body is decoded with the platform default charset. readLine drops line breaks,
            // so a body with lines "a" and "b" comes back as "ab".
            BufferedReader rd = new BufferedReader( new InputStreamReader( response.getEntity().getContent() ) );
            StringBuffer sb = new StringBuffer();
            String line = "";
            while( (line = rd.readLine()) != null )
            {
                sb.append( line );
            }
            rd.close();

            System.out.println( sb.toString() );
            // A new client is created and closed on every call, so no connection is reused between
            // calls.
            httpClient.close();

            return sb.toString();

        } catch ( Exception e ) {
            System.err.println(e.toString());
        }

        return null;
    }

}
