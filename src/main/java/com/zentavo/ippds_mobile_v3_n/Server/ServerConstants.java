package com.zentavo.ippds_mobile_v3_n.Server;

public final class ServerConstants {
	public static	String	m_strServerIP;
	public static	int		m_nServerPort	=	7108;
	public static	int		MAX_MSG_LENGTH	=	48 * 1024;
		
	// 시스템 오류
	public static	String	RES_ERROR_COMMUNICATION_ERROR	=	"9998";	// 통신 오류			
	public static	String	RES_ERROR_SERVER_WORK	=	"9999";	// 서버 작업 오류 - 단말기가 처리하는 오류
	public static	String	RES_OK	=	"0000";	// 정상 처리
	public static	String	RES_REQUEST_FALSE	=	"9900";	// 요청 호출이 실패하였습니다.
	public static	String	RES_ERROR_PARAMETER	=	"9901";	// 파라미터 값 오류가 났습니다.
	public static	String	RES_ERROR_DATABASE_SLOT	=	"9902";	// 데이터베이스 슬롯을 얻을 수 없습니다.
	public static	String	RES_ERROR_DATABASE_CONNECTION	=	"9903";	// 데이터베이스 접속에 실패 하였습니다.
	public static	String	RES_ERROR_DATABASE_SYNTAX	=	"9904";	// 데이터베이스 구문 오류입니다.
	public static	String	RES_ERROR_DATA_NOT_FOUND	=	"9907";	// 데이터가 존재하지 않습니다
	public static	String	RES_ERROR_IP_BLOCK	=	"9909";	// IP 차단되어 있습니다.
	public static	String	RES_ERROR_DIFFERENT_DATA_TYPE	=	"9913";	// 동일한 상담 결과가 아닙니다.
	public static	String	RES_ERROR_DIFFERENT_USER_ID	=	"9914";	// 동일한 사용자가 아닙니다.
	public static	String	RES_ERROR_ALREADY_AGENT_NM	=	"9915";	// 이미 등록된 상담자 이름입니다.
	public static	String	RES_ERROR_NOT_REG_WEB_SERVER	=	"9916";	// 등록되지 않은 웹서버 입니다.
	public static	String	RES_ERROR_WRONG_PASSWORD	=	"9917";	// 패스워드가 틀립니다.
	public static	String	RES_ERROR_ID_BLOCK	=	"9918";	// 차단된 ID 입니다.
	public static	String	RES_ERROR_NOT_REG_AGENT	=	"9919";	// 등록되지 않은 ID 입니다.
	public static	String	RES_ERROR_LOGIN_COUNT_FULL	=	"9920";	// 로그인 가능한 인원을 초과하였습니다.
	public static	String	RES_ERROR_LOGIN_FAILED	=	"9921";	// 로그인에 실패하였습니다. 다시 시도해 주십시오
	public static	String	RES_ERROR_TOKEN_IS_EMPTY	=	"9922";	// 토큰값이 없습니다.
	public static	String	RES_ERROR_TOKEN_IS_DIFFERENT	=	"9923";	// 토큰값이 다릅니다.
	public static	String	RES_ERROR_LOGOUT_FAILED	=	"9924";	// 로그아웃이 실패하였습니다.
	public static	String	RES_ERROR_MAKE_CALLID	=	"9925";	// CALL_ID 생성이 실패하였습니다.
	public static	String	RES_ERROR_REG_CALL	=	"9926";	// 등록에 실패하였습니다. 다시 시도해 주십시오.
	public static	String	RES_ERROR_DROP_CALL	=	"9927";	// DROP 등록이 실패하였습니다. 다시 시도해 주십시오.
	public static	String	RES_ERROR_STATISTIC	=	"9928";	// 통계 정보를 가져올 수 없습니다.
	public static	String	RES_ERROR_DIFFERENT_DIALER_IP=	"9929";	// 접속한 PPDS IP와 IP정보가 서로 다릅니다.

	// 시스템 정보 작업 구분
	public static	String	SYSTEM_VALUE_QUERY	=	"0901";	// 작업 중 시스템 정보 조회시 오류가 난 경우.
	public static	String	SYSTEM_DB_QUERY	=	"0902";	// 작업 중 데이터베이스 Query 중 오류가 난 경우
	public static	String	SYSTEM_DB_EXECUTE	=	"0903";	// 작업 중 데이터베이스 Execute 중 오류가 난 경우
	
	// 공통 앞단 문자 구분
	public static	String	REQUEST_LOGIN  =	"1001";        //	로그인
	public static	String	REQUEST_LOGOUT     =	"1002";        //	로그아웃
	public static	String	REQUEST_CONSULT    =	"1003";        //	상담 정보
	public static	String	REQUEST_PREVIEW_TITLE  =	"1004";        //	프리뷰 제목 정보
	public static	String	REQUEST_PREVIEW_DATA   =	"1005";        //	프리뷰 데이터 정보
	public static	String	REQUEST_RES_CALL   =	"1006";        //	예약콜 정보
	public static	String	REQUEST_POS_CUST    = "1007";        //	지난번 상담 정보
	public static	String	REQUEST_CALL_AGAIN =	"1008";        //	재통 콜 정보
	public static	String	REQUEST_COMPLETED_CALL_TITLE   =	"1009";        //	완료 콜 목록
	public static	String	REQUEST_COMPLETED_CALL =	"1010";        //	완료 콜 데이터
	public static	String	REQUEST_CALL_HIST  =	"1011";        //	콜 히스토리
	public static	String	REQUEST_INFORMATION    =	"1012";        //	전화 번호 정보 데이터
	public static	String	REQUEST_MAKE_CALLID    =	"1013";        //	Call ID 생성 요청
	public static	String	REQUEST_REG_CALL   =	"1014";        //	콜 정보 등록
	public static	String	REQUEST_DROP_CALL  =	"1015";        //	콜 정보 드랍 등록
	public static	String	REQUEST_RES_COUNT  =	"1016";       // 현재 상태 정보
	public static	String	REQUEST_STATISTICS =	"1017";       // stats 정보
	
}
