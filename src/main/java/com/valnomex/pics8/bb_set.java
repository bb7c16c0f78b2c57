package com.valnomex.pics8;

//${TRANSCODE_BEGIN}
class bb_set
{
}
//${TRANSCODE_END}
